// Stand-in for XG push's XGPushShowedResult (push service not available here): a notification shown.
package com.tencent.android.tpush;

/**
 * Holds only id, title and content; the real XG result also carries custom content and action
 * details.
 */
public class XGPushShowedResult {
    private final long msgId;
    private final String title;
    private final String content;

    public XGPushShowedResult(long msgId, String title, String content) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
