// Stand-in for Meiqia's MQManager (chat service not available here): the one manager of the
// app's chat session, which has nothing to close here.
package com.meiqia.core;

import android.content.Context;

public class MQManager {
    private static MQManager instance;

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    public void closeMeiqiaService() {
    }
}
