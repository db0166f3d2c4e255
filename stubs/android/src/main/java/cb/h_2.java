package cb;

import java.util.HashMap;
import java.util.Map;

/** Stands for ktor's Attributes (d is put, c get, b the map), internals that httpclient.RequestBuilder copies; only the members it calls. */
public class h_2 {
    private final Map<Object, Object> map = new HashMap<>();

    public void d(Object key, Object value) { map.put(key, value); }

    public Object c(Object key) { return map.get(key); }

    public Map<Object, Object> b() { return map; }
}
