package jc.cici.android;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 框架简答配置
 *
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
