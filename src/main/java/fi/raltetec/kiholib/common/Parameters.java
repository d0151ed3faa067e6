package fi.raltetec.kiholib.common;

/**
 * Paging and search options of a list request: the page (from 1), its size and a search text.
 */
public class Parameters {
    private int page = 1;
    private int pageSize = 30;
    private String search;

    public int getPage() { return page; }

    public void setPage(int page) { this.page = page; }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public String getSearch() { return search; }

    public void setSearch(String search) { this.search = search; }
}
