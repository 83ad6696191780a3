package cn.hutool.core.convert;

import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.view.DisplayCutout;

import com.google.android.material.bottomappbar.BottomAppBar;

import app.util.MainLooperHolder;

/**
 * Android 高版本 API 调用
 *
 */
public abstract class Ooo000OoO {

    /**
     * 获取异步方式的Handler对象
     *
     * @return 异步Handler
     */
    public static Handler o0oooOOooOO() {
        return Handler.createAsync(MainLooperHolder.looper);
    }

    /**
     * 以字重300创建字体
     *
     * @param d 字体
     * @return 字体
     */
    public static Typeface o0oOooO(Typeface d) {
        // The weight form of Typeface.create requires API level 28 or later; italic is off, so
        // only the weight changes.
        return Typeface.create(d, 300, false);
    }

    /**
     * 以字重900创建字体
     *
     * @param d 字体
     * @return 字体
     */
    public static Typeface ooGo0(Typeface d) {
        return Typeface.create(d, 900, false);
    }

    /**
     * 将对象转换为图片数据源
     *
     * @param d 数据源
     */
    public static void Goo0O(Object d) {
        ImageDecoder.Source source = (ImageDecoder.Source) d;
    }

    /**
     * 清除阴影颜色
     *
     * @param d 底部应用栏
     */
    public static void OooOo0(BottomAppBar d) {
        // Color 0 is fully transparent, so the shadow is not drawn; this setter requires API level
        // 28 or later.
        d.setOutlineSpotShadowColor(0);
    }

    /**
     * 清除阴影颜色
     *
     * @param d 底部应用栏
     */
    public static void oOOGo(BottomAppBar d) {
        // Same rule as the spot shadow: transparent color 0, API level 28 or later.
        d.setOutlineAmbientShadowColor(0);
    }

    /**
     * 读取底部安全区域的大小
     *
     * @param d 刘海区域
     */
    public static void o0oOoOOo0(DisplayCutout d) {
        d.getSafeInsetBottom();
    }

    /**
     * 获取媒体音量最小值
     *
     * @param d 音频管理器
     * @return 最小音量
     */
    public static int Oo000oo0(AudioManager d) {
        return d.getStreamMinVolume(3);
    }
}
