package d.a.a;

/** Stand-in for AdColony's AdColonyZone (obfuscated d.a.a.o): handed to a not-filled callback. */
public class o {
}
