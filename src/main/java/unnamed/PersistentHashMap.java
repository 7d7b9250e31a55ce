/*
 * Immutable hash map stored in a trie of TrieNode. put returns a new map instead of changing this
 * one, and builder gives a builder seeded with this map. Lookups first check that the argument is
 * a HashKey or HashValue, and otherwise answer as if the entry were absent.
 */
package unnamed;

import java.util.Map;

/**
 * Persistent map backed by a trie; updates return new instances.
 */
public final class PersistentHashMap extends PersistentMapBase implements Bridge {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    public PersistentHashMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }

    @Override
    public final PersistentHashMapBuilder builder() {
        PersistentHashMapBuilder patchbuilder = new PersistentHashMapBuilder(this);
        patchbuilder.map = this;
        return patchbuilder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof HashKey) {
            return super.containsKey((HashKey) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof HashValue) {
            return super.containsValue((HashValue) obj);
        }
        return false;
    }

    public final PersistentHashMap put(HashKey key, HashValue hashValue) {
        // The key's hashCode drives the trie insert. A null result means nothing changed, so the
        // same instance is returned. Otherwise the new root is wrapped with the size adjusted by
        // sizeDelta, for example 3 + 1 = 4.
        PutResult patchresult = this.root.insert(key.hashCode(), 0, key, hashValue);
        if (patchresult == null) {
            return this;
        }
        return new PersistentHashMap((TrieNode) patchresult.node, this.size + patchresult.sizeDelta);
    }

    @Override
    public final Object get(Object obj) {
        Object obj2;
        if (obj instanceof HashKey) {
            obj2 = super.get((HashKey) obj);
        } else {
            obj2 = null;
        }
        return (HashValue) obj2;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // A key of another type returns defaultValue as given.
        if (obj instanceof HashKey) {
            return (HashValue) super.getOrDefault((HashKey) obj, (HashValue) defaultValue);
        }
        return defaultValue;
    }

}
