package unnamed;

/**
 * Configuration keys under which the last opened push is kept: its url, title and content.
 */
public class PushCacheKeys {
    public static final String FIRST_KEY = "push_cache_url";
    public static final String SECOND_KEY = "push_cache_title";
    public static final String THIRD_KEY = "push_cache_content";
}
