#!/bin/sh
# Checks what the stand-in game's title screen shows.
mvn -B -q compile || exit 1
cd target
printf 'version=2\nmods/a.jar=a\n' > pack
echo 'file a' > a
rm -rf pelradex-pack.txt mods
run() {
    mvn -B -q -f ../pom.xml exec:java -Dexec.mainClass=net.minecraft.client.Minecraft -Dpelradex.serverAddress=localhost:1 \
        -Dpelradex.packVersion=1 -Dpelradex.discordUrl=https://discord.gg/x -Dpelradex.updateUrl=file:pack "$@"
    echo
}
check() {
    echo "$out"
    for want; do echo "$out" | grep -qF -- "$want" || { echo "not shown: $want"; failed=1; }; done
}
out=$(run; cat mods/a.jar)
check 'logo.png at 299,22' 'Сборка PelraDex 1 at 2,2' 'Обновление 2 скачано, перезапусти игру' \
    '[Играть (сервер недоступен)] 327,168 200 Сервер не отвечает' '[menu.singleplayer] 327,192 98' \
    '[menu.multiplayer] 429,192 98' '[Сайт] 327,216 98' '[Discord] 429,216 98' 'file a'
out=$(run -Dpelradex.selftest=true)
check 'PelraDex self-test: layout applied'
out=$(run -Dpelradex.updateUrl=file:missing)
check 'Не удалось обновить сборку'
[ -z "$failed" ] || { echo '0 passed, 1 failed'; exit 1; }
echo '1 passed, 0 failed'
