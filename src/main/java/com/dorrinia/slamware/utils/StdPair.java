/*
 * Pairs two values of separate types in a mutable holder with getters and setters. The no-argument
 * constructor leaves both values null until they are set.
 */
package com.dorrinia.slamware.utils;

public class StdPair<FirstElemT, SecondElemT> {
    private FirstElemT first;
    private SecondElemT second;

    public StdPair(){

    }

    /**
     * Stores the given references as they are, without copying them.
     */
    public StdPair(FirstElemT first, SecondElemT second) {
        this.first = first;
        this.second = second;
    }

    public FirstElemT getFirst() {
        return first;
    }

    public void setFirst(FirstElemT first) {
        this.first = first;
    }

    public SecondElemT getSecond() {
        return second;
    }

    public void setSecond(SecondElemT second) {
        this.second = second;
    }
}
