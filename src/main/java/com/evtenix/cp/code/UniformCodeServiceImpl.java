/*
 * Turns a CodeType into a code by handing it to the strategy registered under the name its
 * getStrategy returns. The constructor registers seven strategy objects, four of them
 * SequenceStrategy with different prefix flags, so each sequence kind keeps its own counters.
 * Counters and cached verify codes live only as long as this service instance.
 * VerifyCodeServiceImpl takes the random strategy through getStrategy, so both services share one
 * verify-code cache.
 */
package com.evtenix.cp.code;

import com.evtenix.cp.code.enums.StrategyType;
import com.evtenix.cp.code.strategy.RandomAndCachedStrategy;
import com.evtenix.cp.code.strategy.SequenceStrategy;
import com.evtenix.cp.code.strategy.SnowFlakeIdStrategy;
import com.evtenix.cp.code.strategy.UUIDStrategy;
import com.evtenix.cp.code.strategy.UniformCodeStrategy;

import java.util.HashMap;
import java.util.Map;

public class UniformCodeServiceImpl implements UniformCodeService<String> {

    // 策略名称（StrategyType.name()）-> 策略
    private final Map<String, UniformCodeStrategy> strategies = new HashMap<>();

    public UniformCodeServiceImpl() {
        strategies.put(StrategyType.SequenceOnlyStrategy.name(), new SequenceStrategy(false, false));
        strategies.put(StrategyType.BizTypeAndSequenceStrategy.name(), new SequenceStrategy(false, true));
        strategies.put(StrategyType.BaseCodeAndSequenceStrategy.name(), new SequenceStrategy(true, false));
        strategies.put(StrategyType.BaseCodeAndBizTypeAndSequenceStrategy.name(), new SequenceStrategy(true, true));
        strategies.put(StrategyType.RandomAndCachedStrategy.name(), new RandomAndCachedStrategy());
        strategies.put(StrategyType.SnowFlakeIdStrategy.name(), new SnowFlakeIdStrategy(0L));
        strategies.put(StrategyType.UUIDStrategy.name(), new UUIDStrategy());
    }

    public UniformCodeStrategy getStrategy(String strategy) {
        return strategies.get(strategy);
    }

    @Override
    public String generateCode(CodeType codeType, String param) {
        // A strategy name that was never registered makes getStrategy return null, so this line
        // throws NullPointerException.
        return getStrategy(codeType.getStrategy()).generateBizCode(codeType, param);
    }
}
