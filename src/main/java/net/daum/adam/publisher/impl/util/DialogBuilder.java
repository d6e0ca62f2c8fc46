/*
 * A single shared instance collects the parts of one dialog through chained setters. build creates
 * an AlertDialog from them, keeps it for dismiss and resets every part to its default. Callers
 * must therefore set the context and every part they want again before each build.
 */
package net.daum.adam.publisher.impl.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The one builder of the SDK's alert dialogs. It keeps the last dialog it built until dismiss().
 * build() uses what was set since the last build, so no button of one dialog reaches the next.
 */
public final class DialogBuilder {

    /**
     * Created eagerly with the class; because the constructor is private, getInstance is the only
     * way to reach it.
     */
    private static final DialogBuilder instance = new DialogBuilder();

    private String message;
    private String positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Defaults to true, and build restores true.
     */
    private boolean cancelable = true;
    private Context context;
    private Dialog dialog;

    private DialogBuilder() {
    }

    public static DialogBuilder getInstance() {
        return instance;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public Dialog build() {
        // A part not set since the last build goes in as null; the context must be set, because
        // AlertDialog.Builder needs one.
        this.dialog = new AlertDialog.Builder(this.context)
                .setMessage(this.message)
                .setPositiveButton(this.positiveText, this.positiveListener)
                .setNegativeButton(this.negativeText, this.negativeListener)
                .setOnCancelListener(this.cancelListener)
                .setCancelable(this.cancelable)
                .create();
        // The parts are reset after create, so the listeners and context are no longer held here
        // once the dialog exists.
        this.message = this.positiveText = this.negativeText = null;
        this.positiveListener = this.negativeListener = null;
        this.cancelListener = null;
        this.cancelable = true;
        this.context = null;
        // The kept dialog is replaced, so a later dismiss reaches only this newest one.
        return this.dialog;
    }

    /**
     * Dismisses the dialog it built, if any, and lets go of it.
     */
    public void dismiss() {
        // With no dialog kept, or on a second call, this does nothing.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }
}
