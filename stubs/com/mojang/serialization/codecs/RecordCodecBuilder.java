/*
 * Decodes only and groups just two fields; DataFixerUpper's builder also encodes, groups up to
 * sixteen fields and reports errors as DataResult.
 */
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

/** Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record's codec from codecs of its fields. */
public final class RecordCodecBuilder<O, F> {
  private final MapCodec<F> field;

  public RecordCodecBuilder(MapCodec<F> field) {
    this.field = field;
  }

  public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
    MapCodec<O> record = builder.apply(new Instance<>()).field;
    return json -> record.decode(json.getAsJsonObject());
  }

  public static final class Instance<O> {
    public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
      return new P2<>(first, second);
    }
  }

  public record P2<O, A, B>(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
    public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> function) {
      return new RecordCodecBuilder<>(object -> function.apply(first.field.decode(object), second.field.decode(object)));
    }
  }
}
