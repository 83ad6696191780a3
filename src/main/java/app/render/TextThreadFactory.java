/*
 * Thread factory whose index, fixed at construction, chooses how every thread is made: 0 gives a
 * plain thread named TextPageRender, while 1 and any other value hand the runnable to two
 * different library helpers.
 */
package app.render;

import cn.hutool.core.date.SystemClock;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

/**
 * 线程池相关
 */
public final class TextThreadFactory implements ThreadFactory {
    public final int index;

    public TextThreadFactory(int i) {
        this.index = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.index) {
            case 0:
                return new Thread(runnable, "TextPageRender");
            case 1:
                return SystemClock.Oo000oo0(runnable);
            default:
                return MessagingServiceImpl.Ooo000OoO(runnable);
        }
    }
}
