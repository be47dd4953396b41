/*
 * Immutable code and name pair for one nation, as read from one line of nation.csv.
 */
package com.evtenix.cp.vo;

/**
 * 民族（GB 3304 民族代码）
 */
public class NationCode {

    private final String code;
    private final String name;

    public NationCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
