/*
 * Gson fills these private fields straight from JSON keys of the same names, without setters; a
 * field absent from the JSON reads as null from its getter.
 */
package com.torbedex.fyftrtcle.model;

/**
 * One match of the match list, as the match server serves it. The date is epoch milliseconds as a
 * numeric string; squads and elevens are player names separated by commas.
 */
public class Matches {
    private String team1Name;
    private String team2Name;
    /**
     * Being a string, it has to be parsed to a long before ConstantMethods.getDate can format it.
     */
    private String date;
    /**
     * Comma lists like this are turned into rows by Squard_Fragment1's split, which also trims the
     * spaces around each comma.
     */
    private String team1Squad;
    private String team2Squad;
    private String team1PlayingXI;
    private String team2PlayingXI;
    private String team1AnnounceXI;
    private String team2AnnounceXI;
    private String suggestion;
    private String teamImage;

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getDate() {
        return date;
    }

    public String getTeam1Squad() {
        return team1Squad;
    }

    public String getTeam2Squad() {
        return team2Squad;
    }

    public String getTeam1PlayingXI() {
        return team1PlayingXI;
    }

    public String getTeam2PlayingXI() {
        return team2PlayingXI;
    }

    public String getTeam1AnnounceXI() {
        return team1AnnounceXI;
    }

    public String getTeam2AnnounceXI() {
        return team2AnnounceXI;
    }

    public String getSuggestion() {
        return suggestion;
    }

    /** The URL of the suggested team's image. */
    public String getTeamImage() {
        return teamImage;
    }
}
