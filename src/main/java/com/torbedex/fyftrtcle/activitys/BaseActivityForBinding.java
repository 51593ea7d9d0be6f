/*
 * Fixes the order of a screen's setup steps in onCreate, so a subclass fills in the six abstract
 * hooks and never calls them itself. As a View.OnClickListener, a subclass can hand itself to a
 * binding's setClickHandler.
 */
package com.torbedex.fyftrtcle.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens built on a binding. onCreate runs the steps in order: setBinding makes the
 * binding that initvariable fills, and setAdapter needs what initvariable reads.
 */
public abstract class BaseActivityForBinding extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        setToolBar();
        initvariable();
        initMethods();
        onclick();
        setAdapter();
    }

    public abstract void setBinding();

    public abstract void setToolBar();

    public abstract void initvariable();

    public abstract void initMethods();

    public abstract void onclick();

    public abstract void setAdapter();
}
