package com.drameno.internetspeedtest;

/**
 * 没有方法的标记接口
 */
public interface SpeedTestMarker {
}
