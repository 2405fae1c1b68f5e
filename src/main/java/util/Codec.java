package util;

import channel.Payload;
import java.util.HashMap;
import java.util.Map;

public class Codec {
  // The channel form of a payload: a map {"name": name, "data": data}.
  public static Map<String, Object> encode(Payload payload) {
    Map<String, Object> map = new HashMap<>();
    map.put("name", payload.name);
    map.put("data", payload.data);
    return map;
  }
}
