/*
 * Checks fuzzy and exact name search and code lookups against the bundled nation.csv.
 */
package com.evtenix.cp.dict;

import com.evtenix.cp.vo.NationCode;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class NationCodeServiceImplTest {

    @Test
    public void nationLookups() {
        NationCodeService service = new NationCodeServiceImpl();

        List<NationCode> fuzzy = service.getNationList("鄂", true);
        // Two names contain 鄂, and they come back in file order.
        assertEquals(2, fuzzy.size());
        assertEquals("鄂温克族", fuzzy.get(0).getName());
        assertEquals("52", fuzzy.get(1).getCode());

        assertEquals("03", service.getNationList("回族").get(0).getCode());
        // Exact search needs the whole name.
        assertTrue(service.getNationList("回", false).isEmpty());

        assertEquals("维吾尔族", service.getNameByCode("05"));
        assertEquals("基诺族", service.getNationByCode("56").getName());
        // 57 is not in the file, so the name is null.
        assertNull(service.getNameByCode("57"));
    }
}
