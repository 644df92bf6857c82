/*
 * Looks up string templates by numeric id, either from app resources or from a map filled at run
 * time that falls back to a wrapped resolver. The two factory methods build a chain, where a
 * dynamic resolver usually wraps the resource resolver. resolve tries the local side first only
 * when asked to. LateResolver holds raw StringEx data and builds its text from a resolver only
 * when first needed.
 */
package com.zenrino.context.state.data;

import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.resources.ResourcesManager;

import common.StringEx;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class StringExResolver {
	public static StringExResolver DynamicResolver (StringExResolver local) {
		return new DynamicResolver(local);
	}
	
	public static StringExResolver ResourceResolver () {
		return new LocalResourcesResolver();
	}
	
	/**
	 * Private, so only the nested classes can extend this type.
	 */
	private StringExResolver() {
	}
	
	/**
	 * With preferLocal false, a dynamic resolver over the resource resolver sends id 42 to the
	 * run-time map and then to resources. With true, resources are read first, and the map is read
	 * only when they give null.
	 */
	public String resolve(int stringId, boolean preferLocal) {
		String result = null;
		boolean localIsPreferred = preferLocal;
		
		if (localIsPreferred) {
			result = resolveLocal(stringId);
		}
		
		if (result == null) { 
			result = resolveDynamic(stringId);
		}
		
		return result;
	}
	
	public String resolve(int stringId) {
		return resolve(stringId, false);
	}
	
	protected abstract String resolveDynamic(int stringId);
	protected abstract String resolveLocal(int stringId);
	
	public abstract void updateStringId(int stringId, String template);
	public abstract void updateWithMap(Map<Integer, String> map);
	
	private static class DynamicResolver extends StringExResolver {
		final StringExResolver parent;
		final Map<Integer, String> templates;
		/**
		 * Lets many readers look up templates at once while writes from the two update methods are
		 * exclusive.
		 */
		final ReadWriteLock lock;
		
		private DynamicResolver (StringExResolver parent) {
			this.parent = parent;
			templates = new HashMap<Integer, String>();
			lock = new ReentrantReadWriteLock();
		}
		
		public void updateStringId(int stringId, String template) {
			lock.writeLock().lock();
			try {
				templates.put(stringId, template);
			} finally {
				lock.writeLock().unlock();
			}
		}

		public void updateWithMap(Map<Integer, String> map) {
			lock.writeLock().lock();
			try {
				templates.putAll(map);
			} finally {
				lock.writeLock().unlock();
			}
		}

		@Override
		public String resolveDynamic(int stringId) {
			String result = null;
			
			lock.readLock().lock();
			try {
				result = templates.get(stringId);
			} finally {
				lock.readLock().unlock();
			}
			
			// Falls back to the wrapped resolver for ids that have not been updated yet.
			if (result == null) {
				result = parent.resolveDynamic(stringId);
			}
			
			return result;
		}

		@Override
		protected String resolveLocal(int stringId) {
			if (parent != null) {
				return parent.resolveLocal(stringId);
			} else {
				return null;
			}
		}
	}
	
	/**
	 * Reads templates from app resources only; both update methods throw.
	 */
	private static class LocalResourcesResolver extends StringExResolver {
		public void updateStringId(int stringId, String template) {
			throw new RuntimeException("Local resources can't be updated, this method should not be called");
		}

		public void updateWithMap(Map<Integer, String> map) {
			throw new RuntimeException("Local resources can't be updated, this method should not be called");
		}

		@Override
		public String resolveDynamic(int stringId) {
			return resolveLocal(stringId);
		}

		@Override
		protected String resolveLocal(int stringId) {
			// Id 42 becomes the key "string_ex_format_42".
			String resourceKey = "string_ex_format_" + String.valueOf(stringId);
			return ResourcesManager.getString(resourceKey, true);
		}
	}
	
	public static class LateResolver {
		final StringExResolver resolver;
		final StringEx rawData;
		
		String result = null;
		
		public LateResolver(StringExResolver resolver, StringEx rawData) {
			this.resolver = resolver;
			this.rawData = rawData;
		}
		
		/**
		 * Only a non-null result from the first call is cached. The second call's result is
		 * returned without being stored, so it is built again on the next call.
		 */
		public String resolve() {
			if (result != null) {
				return result;
			}
			
			result = StringExUtils.makeString(rawData, resolver, true);
			if (result != null) {
				return result;
			}
			
			return StringExUtils.makeString(rawData, resolver);
		}
	}
}
