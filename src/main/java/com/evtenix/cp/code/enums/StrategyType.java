/*
 * Names the code-generation strategies; CodeType stores a constant's name() string rather than the
 * enum itself.
 */
package com.evtenix.cp.code.enums;

/**
 * 编号生成策略
 */
public enum StrategyType {

    BaseCodeAndBizTypeAndSequenceStrategy,
    BaseCodeAndSequenceStrategy,
    BizTypeAndSequenceStrategy,

    // UID号生成策略
    SequenceOnlyStrategy,
    // 验证码生成策略
    RandomAndCachedStrategy,
    // 雪花算法生成策略
    SnowFlakeIdStrategy,
    // UUID生成策略
    UUIDStrategy
    ;
}
