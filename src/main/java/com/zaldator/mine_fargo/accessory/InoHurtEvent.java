/*
 * A Forge event that carries the attacker, the target and the original LivingHurtEvent, along with
 * seven modifier fields. Listeners adjust these fields while the event is posted, and
 * MMTDamageCalculate reads them afterwards to rework the damage. Cancellation is stored in the
 * event result, not in the Forge canceled flag.
 */
package com.zaldator.mine_fargo.accessory;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * The class is not marked cancelable, so this annotation is what lets setResult and getResult work
 * for cancel and isCanceled.
 */
@net.minecraftforge.eventbus.api.Event.HasResult
public class InoHurtEvent extends net.minecraftforge.eventbus.api.Event
{
    public final LivingEntity attacker,target;
    public final LivingHurtEvent hurtEvent;
    /**
     * invulnerableTime and overNumber start at 1.0 because the calculator uses them as
     * multipliers. The other five fields start at 0, where they add nothing or fail their "> 0"
     * checks.
     */
    public double fireTime = 0.0,heal = 0.0,invulnerableTime = 1.0,overArmorPenetration = 0.0,fixedNumber = 0.0,number = 0.0,overNumber = 1.0;


    public double getInvulnerableTime() {
        return invulnerableTime;
    }

    public void setInvulnerableTime(double InvulnerableTime) {
        invulnerableTime = InvulnerableTime;
    }

    public void addInvulnerableTime(double value)
    {
        invulnerableTime += value;
    }

    public double getHeal() {
        return heal;
    }

    public void setHeal(double Heal) {
        heal = Heal;
    }


    public void addHeal(double value)
    {
        heal += value;
    }

    public double getOverArmorPenetration() {
        return overArmorPenetration;
    }

    public void setOverArmorPenetration(double overArmorPenetration) {
        this.overArmorPenetration = overArmorPenetration;
    }

    public void addOverArmorPenetration(double value)
    {
        overArmorPenetration += value;
    }

    public double getFireTime() {
        return fireTime;
    }

    public void setFireTime(double fireTime) {
        this.fireTime = fireTime;
    }

    public void addFireTime(double value)
    {
        fireTime += value;
    }

    public double getFixedNumber() {
        return fixedNumber;
    }

    public void setFixedNumber(double fixedNumber) {
        this.fixedNumber = fixedNumber;
    }

    public void addFixedNumber(double value)
    {
        fixedNumber += value;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public void addNumber(double value)
    {
        number += value;
    }

    public double getOverNumber() {
        return overNumber;
    }

    public void setOverNumber(double overNumber) {
        this.overNumber = overNumber;
    }

    /**
     * Unlike the other add methods this one multiplies, so two listeners passing 1.5 and 2.0 give
     * 3.0, not 4.5.
     */
    public void addOverNumber(double multiplier)
    {
        overNumber *= multiplier;
    }

    public LivingEntity getAttacked()
    {
        return target;
    }

    public LivingEntity getAttacker()
    {
        return attacker;
    }

    public InoHurtEvent(LivingEntity Attacker,LivingEntity Target,LivingHurtEvent HurtEvent)
    {
        super();
        attacker = Attacker;
        target = Target;
        hurtEvent = HurtEvent;
    }

    /**
     * This is a result, not a flag, so a later listener that calls setResult with another value
     * undoes the cancel.
     */
    public void cancel()
    {
        setResult(Result.DENY);
    }
    public boolean isCanceled()
    {
        return getResult() == Result.DENY;
    }
}
