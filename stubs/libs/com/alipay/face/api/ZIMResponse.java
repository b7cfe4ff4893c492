// Stand-in for Alipay face verification (identity service, not rebuilt): a verification result;
// code 1000 means the face check passed.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
