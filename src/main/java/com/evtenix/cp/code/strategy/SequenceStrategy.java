/*
 * The two constructor flags pick which prefix parts are used, and each code type name plus prefix
 * gets its own counter, starting at the type's start sequence and lost with the instance.
 */
package com.evtenix.cp.code.strategy;

import com.evtenix.cp.code.CodeType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 自增序列策略：[基础编码][业务类型编码]序列，序列按编号类型和前缀分别计数，存于内存
 */
public class SequenceStrategy extends BizCodeOnlyStrategy {

    private final boolean withBaseCode;
    private final boolean withBizType;
    private final Map<String, AtomicLong> sequences = new ConcurrentHashMap<>();

    public SequenceStrategy(boolean withBaseCode, boolean withBizType) {
        this.withBaseCode = withBaseCode;
        this.withBizType = withBizType;
    }

    @Override
    public String generateBizCode(CodeType codeType, Object businessInfo) {
        // With withBaseCode set and a null businessInfo, the prefix begins with "null".
        String prefix = (withBaseCode ? businessInfo : "") + (withBizType ? codeType.getBizCode() : "");
        // getAndIncrement hands out the start value first, e.g. start 7 gives 7, then 8.
        long sequence = sequences.computeIfAbsent(codeType.getName() + ":" + prefix,
                key -> new AtomicLong(codeType.getStartSequence())).getAndIncrement();
        // Padding only widens: with length 3, sequence 7 gives 007, while 1234 stays 1234.
        return prefix + (codeType.isFormatSequenceLength()
                ? String.format("%0" + codeType.getSequenceLength() + "d", sequence) : sequence);
    }
}
