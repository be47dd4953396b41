package com.evtenix.cp.code;

import java.util.HashSet;
import java.util.Set;

/**
 * 编码对象，定义了一段编码的构成要素
 */
public interface CodeDefinition {

    /**
     * 获得编号的类型名称
     *
     * @return 编号的类型名称
     */
    String getName();

    String getBizCode();

    /**
     * 获得编码所用的策略名称
     *
     * @return 编码所用的策略名称
     */
    String getStrategy();

    /**
     * 获得最终的编码长度
     *
     * @return 最终的编码长度
     */
    int getIdLength();

    /**
     * 获得最终的自增序列长度
     *
     * @return 最终的自增序列长度
     */
    int getSequenceLength();

    boolean isFormatSequenceLength();


    /**
     * Implicitly public static final: one set shared across the JVM, filled as a side effect of
     * every DefaultCodeDefinition constructor.
     */
    Set<CodeType> REGISTERED_CODE_DEFINITION_LIST = new HashSet<>();
}
