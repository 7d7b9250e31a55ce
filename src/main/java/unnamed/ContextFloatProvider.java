package unnamed;

import android.content.ContextWrapper;

/**
 * 上下文浮点数提供者接口。
 */
public interface ContextFloatProvider {

    /**
     * 获取浮点数值。
     */
    float getFloat(ContextWrapper ctx);
}
