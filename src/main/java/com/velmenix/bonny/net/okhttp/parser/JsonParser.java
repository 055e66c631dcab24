package com.velmenix.bonny.net.okhttp.parser;

/**
 * Implementations return null rather than throwing when the text cannot be parsed.
 */
interface JsonParser<T> {

    /**
     * @param jsonString 需要解析的 Json 字符串
     * @param tClass 目标 Class
     * @return 解析结果，无法解析时返回 null
     */
    T parse(String jsonString, Class<T> tClass);
}
