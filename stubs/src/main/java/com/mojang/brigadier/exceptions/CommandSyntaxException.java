// Stand-in for Brigadier's CommandSyntaxException: thrown by TextContent.parse.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
}
