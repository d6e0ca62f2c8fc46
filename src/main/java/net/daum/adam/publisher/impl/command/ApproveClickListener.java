/*
 * Handles the approve button of the location consent dialog: it dismisses the shared dialog and
 * notifies the holder's handler with message 20.
 */
package net.daum.adam.publisher.impl.command;

import android.content.DialogInterface;

import net.daum.adam.publisher.impl.Logger;
import net.daum.adam.publisher.impl.MessageFactory;
import net.daum.adam.publisher.impl.util.DialogBuilder;

class ApproveClickListener implements DialogInterface.OnClickListener {

    private final ConfirmDialogRunnable owner;

    ApproveClickListener(ConfirmDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogBuilder.getInstance().dismiss();

        Logger.debug("AdCommandTask", "[RequestCommandRunnable] 위치 정보 수집 승인 정보 전송 요청");
        // The true argument marks approval, while the reject path sends message 20 with no
        // payload.
        this.owner.host.holder.handler.sendMessage(MessageFactory.obtain(this.owner.host.holder.handler, 20, true));
    }
}
