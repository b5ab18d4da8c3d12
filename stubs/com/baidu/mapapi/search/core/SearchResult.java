package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu search SDK's result base (not served): its error code. */
public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error;
}
