/*
 * Holds the state shared by ConfirmHost and its runnables. The handler and view are fixed, while
 * dialog stays null until the dialog is shown.
 */
package net.daum.adam.publisher.impl.command;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

/**
 * What the location-consent dialog needs: the handler that takes its answer, the view it shows
 * over, and the dialog once it shows.
 */
class DialogHolder {

    final Handler handler;

    final View view;

    Dialog dialog;

    DialogHolder(Handler handler, View view) {
        this.handler = handler;
        this.view = view;
    }
}
