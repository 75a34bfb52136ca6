package com.tx.echain;

import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * The chat's image loader, handed to the chat screen before it opens.
 */
public class MQGlideImageLoader extends MQImageLoader {
}
