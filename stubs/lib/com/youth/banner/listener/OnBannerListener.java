/*
 * Stand-in for the banner library (com.youth.banner:banner 1.4.x), which is not served: only the
 * members this app calls.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /**
     * @param position index of the tapped image in the list given to Banner.setImages
     */
    void OnBannerClick(int position);
}
