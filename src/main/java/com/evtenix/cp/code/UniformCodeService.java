package com.evtenix.cp.code;

/**
 * 统一编码生成器。
 *
 * @see com.evtenix.cp.code.enums.StrategyType
 */
public interface UniformCodeService<T> {

    /**
     * 获得特定业务类型的编码。
     *
     * @param codeType 业务类型
     * @param param    获得编码时用到的参数
     * @return 编码值
     */
    String generateCode(CodeType codeType, String param);
}
