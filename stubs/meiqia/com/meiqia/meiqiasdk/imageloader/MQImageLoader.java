// Stand-in for Meiqia's MQImageLoader (chat service not available here): the type of the image
// loader the app plugs into the chat screen.
package com.meiqia.meiqiasdk.imageloader;

public abstract class MQImageLoader {
}
