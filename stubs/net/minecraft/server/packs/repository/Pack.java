package net.minecraft.server.packs.repository;

/** Stand-in for the game's resource pack. */
public class Pack
{
}
