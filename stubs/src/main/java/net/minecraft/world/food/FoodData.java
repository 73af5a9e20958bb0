// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.food;

// A player's hunger: food level up to 20, saturation never above the food level.
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturation(float saturation) {
        this.saturationLevel = saturation;
    }

    public void eat(FoodProperties food) {
        foodLevel = Math.max(0, Math.min(foodLevel + food.nutrition(), 20));
        saturationLevel = Math.max(0.0F, Math.min(saturationLevel + food.saturation(), foodLevel));
    }

    public boolean needsFood() {
        return foodLevel < 20;
    }
}
