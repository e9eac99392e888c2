/*
 * Immutable value holding a model's size, hash and manifest flag, exposed through the
 * ModelLogging.ModelInfo getters. Equality and hashing follow all three fields, and hash must not
 * be null because equals, hashCode and toString all dereference it.
 */
package app.components.model;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * 模型日志信息：大小、哈希值以及是否为清单模型。
 */
public final class ModelInfoImpl extends ModelLogging.ModelInfo {

    public final long size;
    public final String hash;
    public final boolean manifestModel;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ModelInfo implementation by comparing through its getters, not only another
        // ModelInfoImpl.
        if (o instanceof ModelLogging.ModelInfo) {
            ModelLogging.ModelInfo other = (ModelLogging.ModelInfo) o;
            if (size == other.getSize() && hash.equals(other.getHash()) && manifestModel == other.isManifestModel()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long size = this.size;
        // 0xf4243 is 1000003, so each field is folded in by xor and then multiplied by that prime;
        // for size 5, 5 ^ 1000003 gives 1000006.
        int result = (((int) (size ^ size >>> 32) ^ 0xf4243) * 1000003 ^ hash.hashCode()) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (true != manifestModel ? 1237 : 1231) ^ result;
    }

    @Override
    public final String toString() {
        long size = this.size;
        String hash = this.hash;
        boolean manifestModel = this.manifestModel;
        int length = hash.length();
        return new StringBuilder(length + 71).append("ModelLoggingInfo{size=").append(size).append(", hash=").append(hash)
                .append(", manifestModel=").append(manifestModel).append("}").toString();
    }

    public ModelInfoImpl(long size, String hash, boolean manifestModel) {
        this.size = size;
        this.hash = hash;
        this.manifestModel = manifestModel;
    }

    @Override
    @KeepForSdk
    public String getHash() {
        return hash;
    }

    @Override
    @KeepForSdk
    public long getSize() {
        return size;
    }

    @Override
    @KeepForSdk
    public boolean isManifestModel() {
        return manifestModel;
    }
}
