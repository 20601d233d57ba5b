/*
 * A map layer kept only as its undecoded body bytes.
 */
package com.dorrinia.slamware.robot;

public final class UnknownMapLayer extends MapLayer {
    private byte[] rawBody_;

    public byte[] getRawBody() {
        return rawBody_;
    }

    public void setRawBody(byte[] rawBody_) {
        this.rawBody_ = rawBody_;
    }

    @Override
    public void clear() {
        // The body is dropped before the base clear runs; the array is stored and returned by
        // reference.
        rawBody_ = null;
        super.clear();
    }
}
