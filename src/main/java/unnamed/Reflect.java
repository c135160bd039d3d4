/*
 * Wraps either an object or a class name for reflection. resolveClass returns the class from the
 * type field if set, else the target's class, else loads it by name through a static cache shared
 * by all instances. The constructor and method lookups receive this wrapper.
 */
package unnamed;

import java.util.HashMap;

/**
 * 反射工具类
 */
public class Reflect
{
	/**
	 * 被反射的全类名
	 */
	public String className;

	/**
	 * 被反射的class类
	 */
	public Class<?> type;

	/**
	 * 被反射的对象的引用
	 */
	public Object target;

	/**
	 * 缓存全类名和被反射的类的对象
	 */
	public final static HashMap<String, Class<?>> classCache = new HashMap<>();

	/**
	 * 分别从对象和类名创建对象
	 */
	public Reflect(Object target) {this.target = target;}

	public Reflect(String className)
	{
		this.className = className;
	}
	public static Reflect wrap(Object object)
	{
		return new Reflect(object);
	}

	public static Reflect wrapClassName(String className)
	{
		return new Reflect(className);
	}

	/**
	 * 寻找构造器和方法
	 */
	public ConstructorLookup getConstructor(Class<?>... parameterTypes)
	{
		return new ConstructorLookup(this, parameterTypes);
	}

	public MethodLookup getMethod(String name, Class<?>... parameterTypes)
	{
		return new MethodLookup(this, name, parameterTypes);
	}

	/**
	 * 获取被反射的class类
	 *
	 * @return class类
	 */
	public Class<?> resolveClass() throws ClassNotFoundException
	{
		if(type != null)
		{
			return type;
		}
		else if(target != null)
		{
			return target.getClass();
		}
		// This local type shadows the field, so a class loaded by name is stored only in
		// classCache, not on this instance.
		Class<?> type = classCache.get(className);
		if(type == null)
		{
			type = Class.forName(className);
			classCache.put(className, type);
		}
		return type;
	}


}
