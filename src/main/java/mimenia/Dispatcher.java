/*
 * Holds one shared registry of TupCallNotify callbacks keyed by integer, reached through the
 * static INSTANCE.
 */
package mimenia;

import common.TupCallNotify;

import java.util.HashMap;
import java.util.Map;

public class Dispatcher {
	
	public final Map<Integer, TupCallNotify> MANAGERS = new HashMap<Integer, TupCallNotify>();
	
	public static final Dispatcher INSTANCE = new Dispatcher();
	
	public static Dispatcher instance() {
		return INSTANCE;
	}
	
	/**
	 * Returns null when nothing was put under this index.
	 */
	public TupCallNotify getCallBackByIndex(int index){
		return MANAGERS.get(index);
	}
	
	/**
	 * Hands out the live map itself, not a copy.
	 */
	public Map getCallBackMap(){
		return MANAGERS;
	}
	
	/**
	 * A later put with the same key replaces the earlier callback.
	 */
	public void put(int key,TupCallNotify notify){
		MANAGERS.put(key, notify);
	}
}
