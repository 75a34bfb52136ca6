// Stand-in for Meiqia's MQImage (chat service not available here): takes the app's image loader,
// which the stand-in chat screen, showing no images, does not use.
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {

    public static void setImageLoader(MQImageLoader loader) {
    }
}
