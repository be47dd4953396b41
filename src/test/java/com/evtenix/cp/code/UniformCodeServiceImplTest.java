/*
 * Checks sequence numbering, UUID and snowflake output, and CodeType lookups by biz code and name.
 */
package com.evtenix.cp.code;

import com.evtenix.cp.code.enums.StrategyType;
import org.junit.Test;

import static org.junit.Assert.*;

public class UniformCodeServiceImplTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets fresh counters and the
     * UID sequence starts at 100000 here.
     */
    private final UniformCodeServiceImpl service = new UniformCodeServiceImpl();

    @Test
    public void sequenceNumbersCountPerCodeTypeAndPrefix() {
        assertEquals("100000", service.generateCode(CodeType.UID, null));
        assertEquals("100001", service.generateCode(CodeType.UID, null));
        assertEquals("33010610000", service.generateCode(CodeType.ClinicId, "330106"));
        assertEquals("33010610001", service.generateCode(CodeType.ClinicId, "330106"));
        // A different base code has its own counter, so it starts again at 10000.
        assertEquals("33010210000", service.generateCode(CodeType.ClinicId, "330102"));

        CodeType visit = new CodeType("TestVisit", "202", StrategyType.BaseCodeAndBizTypeAndSequenceStrategy.name(), 10, 3, 7);
        // The result is base code 3301, then biz code 202, then the first sequence 7 padded to
        // three digits.
        assertEquals("3301202007", service.generateCode(visit, "3301"));
    }

    @Test
    public void uuidAndSnowflakeIds() {
        assertTrue(service.generateCode(CodeType.UUID, null).matches("[0-9a-f]{32}"));

        CodeType snowflake = new CodeType("TestSnowflake", "203", StrategyType.SnowFlakeIdStrategy.name(), 19, 0);
        String first = service.generateCode(snowflake, null);
        String second = service.generateCode(snowflake, null);
        assertTrue(first.matches("\\d+"));
        // The ids differ even within one millisecond, since the counter rises there.
        assertNotEquals(first, second);
    }

    @Test
    public void codeTypeLookups() {
        assertSame(CodeType.ClinicId, CodeType.valueOfByBizCode("102"));
        assertSame(CodeType.AgentId, CodeType.valueOfByName("AgentId"));
        assertNull(CodeType.valueOfByBizCode(""));
        assertNull(CodeType.valueOfByName(""));
    }
}
