// Stand-in for Forge's FMLPlayMessages: the spawn message, which a client world turns into the
// entity through its type's custom client factory.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		private final double x, y, z;
		private final Vector3d motion;

		SpawnEntity(Entity entity) {
			type = entity.getType();
			x = entity.func_226277_ct_();
			y = entity.func_226278_cu_();
			z = entity.func_226281_cx_();
			motion = entity.motion;
		}

		public Entity handle(World clientWorld) {
			Entity entity = type.customClientFactory.apply(this, clientWorld);
			entity.setPosition(x, y, z);
			entity.motion = motion;
			clientWorld.func_217376_c(entity);
			return entity;
		}
	}
}
