// Stand-in for XG push's XGPushClickedResult (push service not available here): a notification
// tapped (action type 0) or swiped away (2).
package com.tencent.android.tpush;

public class XGPushClickedResult {
    public static final int NOTIFACTION_CLICKED_TYPE = 0;
    public static final int NOTIFACTION_DELETED_TYPE = 2;

    private final long msgId;
    private final long actionType;

    public XGPushClickedResult(long msgId, long actionType) {
        this.msgId = msgId;
        this.actionType = actionType;
    }

    public long getMsgId() {
        return msgId;
    }

    public long getActionType() {
        return actionType;
    }
}
