package v4;

/**
 * The page being timed: its name and when it started.
 */
public final class PageInfo {
    public String pageName;
    public long startTime;
}
