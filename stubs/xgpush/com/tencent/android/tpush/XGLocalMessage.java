// Stand-in for XG push's XGLocalMessage (push service not available here): a notification to
// show, with the activity its tap opens.
package com.tencent.android.tpush;

public class XGLocalMessage {
    private long msgId;
    private String title = "";
    private String content = "";
    private String activity;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
