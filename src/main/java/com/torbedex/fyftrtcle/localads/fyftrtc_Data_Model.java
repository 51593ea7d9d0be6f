/*
 * Plain holder that Gson fills by matching JSON keys to these field names; a key absent from the
 * JSON leaves its field null.
 */
package com.torbedex.fyftrtcle.localads;

/**
 * One entry of the remote settings list. Flags are "on" or "off"; the ad unit ids and texts are
 * used as they come.
 */
public class fyftrtc_Data_Model {
    public String dialog_text;
    public String admob_appid;
    public String admob_interid;
    public String admob_nativeid;
    public String admob_bannerid;
    public String qureka_url;
    public String check_qureka_btn;

    /**
     * Flags are grouped by the screen name in their middle: mainGuide here, then matchDetail, then
     * playerName.
     */
    public String check_ad_onCreate_mainGuide_inter;
    public String check_mainGuide_inter;
    public String check_ad_backpress_mainGuide_inter;
    public String check_ad_mainGuide_native;
    public String check_ad_mainGuide_banner;

    public String check_ad_onCreate_matchDetail_inter;
    public String check_ad_matchDetail_inter;
    public String check_ad_backpress_matchDetail_inter;
    public String check_ad_matchDetail_native;

    public String check_ad_onCreate_playerName_inter;
    public String check_ad_backpress_playerName_inter;
    public String check_ad_playerName_native;
}
