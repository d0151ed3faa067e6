/*
 * Supplies the asset position event bus through Dagger's Factory interface by delegating to the
 * AssetModule singleton's provider method, and fails fast if that method returns null.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.raltetec.mobiilikiho.ui.eventbuses.AssetPositionEventBus;

public final class AssetModule_ProvideAssetPositionEventBusFactory implements Factory<AssetPositionEventBus> {
  @Override
  public AssetPositionEventBus get() {
    return provideAssetPositionEventBus();
  }

  public static AssetModule_ProvideAssetPositionEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetPositionEventBus provideAssetPositionEventBus() {
    return Preconditions.checkNotNullFromProvides(AssetModule.INSTANCE.provideAssetPositionEventBus());
  }

  /**
   * Holder class that creates the one stateless factory instance on first use of create(), so
   * every caller shares it.
   */
  private static final class InstanceHolder {
    private static final AssetModule_ProvideAssetPositionEventBusFactory INSTANCE = new AssetModule_ProvideAssetPositionEventBusFactory();
  }
}
