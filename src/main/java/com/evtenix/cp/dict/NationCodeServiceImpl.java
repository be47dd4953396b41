/*
 * Reads the classpath file /nation.csv once, in the constructor, into a map kept in file order,
 * and answers every lookup from that map. Name searches scan all entries and return a new list in
 * file order; code lookups are direct map reads that give null for an unknown code.
 */
package com.evtenix.cp.dict;

import com.evtenix.cp.vo.NationCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 民族字典，数据取自 nation.csv（GB 3304 民族代码，每行“代码,名称”）
 */
public class NationCodeServiceImpl implements NationCodeService {

    // 民族代码 -> 民族，按代码顺序
    private final Map<String, NationCode> nations = new LinkedHashMap<>();

    public NationCodeServiceImpl() {
        // A missing resource or a read error makes the constructor fail.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                NationCodeServiceImpl.class.getResourceAsStream("/nation.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line needs a comma, a blank line included, or fields[1] throws; text after
                // a second comma is dropped and nothing is trimmed.
                String[] fields = line.split(",");
                nations.put(fields[0], new NationCode(fields[0], fields[1]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public List<NationCode> getNationList(String key, boolean isFuzzy) {
        List<NationCode> result = new ArrayList<>();
        for (NationCode nation : nations.values()) {
            // Fuzzy means substring, so an empty key matches every nation and a null key throws;
            // an exact search with null just finds nothing.
            if (isFuzzy ? nation.getName().contains(key) : nation.getName().equals(key)) {
                result.add(nation);
            }
        }
        return result;
    }

    @Override
    public List<NationCode> getNationList(String key) {
        return getNationList(key, false);
    }

    @Override
    public String getNameByCode(String nationCode) {
        NationCode nation = getNationByCode(nationCode);
        return nation == null ? null : nation.getName();
    }

    @Override
    public NationCode getNationByCode(String nationCode) {
        return nations.get(nationCode);
    }
}
