package com.evtenix.cp.dict;

import com.evtenix.cp.vo.NationCode;

import java.util.List;

/**
 * The single-argument getNationList is documented as an exact name match, the same as the
 * two-argument form with isFuzzy false.
 */
public interface NationCodeService {

    /**
     * 查询民族列表
     *
     * @param key     查询关键字
     * @param isFuzzy 查询方式： true为模糊查询，false为精确查询
     * @return 符合条件的民族
     */
    List<NationCode> getNationList(String key, boolean isFuzzy);

    /**
     * 查询民族列表
     *
     * @param key 精确查询关键字，精确匹配民族名称
     * @return 符合条件的民族
     */
    List<NationCode> getNationList(String key);

    /**
     * 通过民族代码查询相应的民族名称
     *
     * @param nationCode 民族代码
     * @return 民族名称
     */
    String getNameByCode(String nationCode);

    /**
     * 根据民族代码查询民族信息
     *
     * @param nationCode 民族代码
     * @return 民族信息
     */
    NationCode getNationByCode(String nationCode);

}
