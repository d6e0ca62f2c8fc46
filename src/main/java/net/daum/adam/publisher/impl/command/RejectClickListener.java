/*
 * Handles the reject button of the location consent dialog by dismissing the shared dialog and
 * notifying the holder's handler.
 */
package net.daum.adam.publisher.impl.command;

import android.content.DialogInterface;

import net.daum.adam.publisher.impl.Logger;
import net.daum.adam.publisher.impl.util.DialogBuilder;

class RejectClickListener implements DialogInterface.OnClickListener {

    private final ConfirmDialogRunnable owner;

    RejectClickListener(ConfirmDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogBuilder.getInstance().dismiss();

        Logger.debug("AdCommandTask", "[RequestCommandRunnable] 위치 정보 수집 거절 정보 전송 요청");
        // An empty message 20 carries no payload, which tells a refusal apart from the approval
        // sent with true.
        this.owner.host.holder.handler.sendEmptyMessage(20);
    }
}
