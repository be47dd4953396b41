/*
 * Defines the fixed code types and finds them by business code or by name. Each constant is built
 * through DefaultCodeDefinition, whose constructor adds it to the shared
 * REGISTERED_CODE_DEFINITION_LIST set. Both lookups scan that set one entry at a time. The
 * strategy is kept as a StrategyType name() string rather than as the enum.
 */
package com.evtenix.cp.code;

import com.evtenix.cp.code.enums.StrategyType;

public class CodeType extends DefaultCodeDefinition {

    /**
     * Uses the seven-argument constructor to start at 100000 with sequence formatting off; every
     * other constant here keeps formatting on.
     */
    public static final CodeType UID = new CodeType("UID", "101",
            StrategyType.SequenceOnlyStrategy.name(), 11, 11, 100000, false);

    public static final CodeType ClinicId = new CodeType("ClinicId", "102",
            StrategyType.BaseCodeAndSequenceStrategy.name(), 11, 5, 10000);

    public static final CodeType AgentId = new CodeType("AgentId", "103",
            StrategyType.BaseCodeAndSequenceStrategy.name(), 10, 4, 10000);

    public static final CodeType VerifyCode = new CodeType("VerifyCode", "104",
            StrategyType.RandomAndCachedStrategy.name(), 4, 0);

    /**
     * An empty biz code is rejected by valueOfByBizCode before the scan, so this type can only be
     * found through valueOfByName.
     */
    public static final CodeType UUID = new CodeType("UUID", "",
            StrategyType.UUIDStrategy.name(), 32, 0);

    public CodeType(String name, String bizCode, String strategy, int idLength, int sequenceLength) {
        super(name, bizCode, strategy, idLength, sequenceLength);
    }

    public CodeType(String name, String bizCode, String strategy, int idLength, int sequenceLength, long startSequence) {
        super(name, bizCode, strategy, idLength, sequenceLength, startSequence, true);
    }

    public CodeType(String name, String bizCode, String strategy, int idLength, int sequenceLength, long startSequence, boolean isFormatSequenceLength) {
        super(name, bizCode, strategy, idLength, sequenceLength, startSequence, isFormatSequenceLength);
    }

    /**
     * Returns null for null or empty input or when nothing matches. The set is a HashSet, so if
     * two types share a biz code, its iteration order decides which one is returned.
     */
    public static CodeType valueOfByBizCode(String bizCode) {
        if (bizCode == null || bizCode.equals("")) {
            return null;
        }

        for (CodeType codeType : CodeDefinition.REGISTERED_CODE_DEFINITION_LIST) {
            if (bizCode.equals(codeType.getBizCode())) {
                return codeType;
            }
        }
        return null;
    }

    public static CodeType valueOfByName(String name) {
        if (name == null || name.equals("")) {
            return null;
        }

        for (CodeType codeType : CodeDefinition.REGISTERED_CODE_DEFINITION_LIST) {
            if (name.equals(codeType.getName())) {
                return codeType;
            }
        }
        return null;
    }
}
