/*
 * Packs the milliseconds since EPOCH, a worker id and a per-millisecond counter into one long and
 * returns it in decimal; synchronized keeps the last time and the counter consistent across
 * threads.
 */
package com.evtenix.cp.code.strategy;

import com.evtenix.cp.code.CodeType;

/**
 * 雪花算法：毫秒时间戳（自 2016-01-01 起）、10 位机器号、12 位毫秒内序列
 */
public class SnowFlakeIdStrategy extends BizCodeOnlyStrategy {

    private static final long EPOCH = 1451606400000L;

    private final long workerId;
    private long lastTimestamp;
    private long sequence;

    public SnowFlakeIdStrategy(long workerId) {
        // Only the low 10 bits are kept, e.g. 1025 becomes 1.
        this.workerId = workerId & 0x3FF;
    }

    @Override
    public synchronized String generateBizCode(CodeType codeType, Object businessInfo) {
        // If the clock moved back, the last time is reused and the counter keeps rising.
        long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
        sequence = timestamp == lastTimestamp ? (sequence + 1) & 0xFFF : 0;
        if (timestamp == lastTimestamp && sequence == 0) {
            // 本毫秒的序列用尽，等下一毫秒
            while (timestamp <= lastTimestamp) {
                timestamp = System.currentTimeMillis();
            }
        }
        lastTimestamp = timestamp;
        // E.g. 1 ms after EPOCH, worker 0, counter 3: 1 << 22 | 3 = 4194307.
        return String.valueOf((timestamp - EPOCH) << 22 | workerId << 12 | sequence);
    }
}
