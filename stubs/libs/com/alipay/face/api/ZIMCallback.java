// Stand-in for Alipay face verification (identity service, not rebuilt): answered once per verify call.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
