// Stand-in for Forge's common setup event; queued work runs at once, on the loader's thread.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
